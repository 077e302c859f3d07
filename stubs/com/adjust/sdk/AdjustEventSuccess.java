// Stand-in for com.adjust.sdk.AdjustEventSuccess (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public class AdjustEventSuccess {
}
