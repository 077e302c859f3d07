// Stand-in for com.adjust.sdk.AdjustSessionSuccess (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public class AdjustSessionSuccess {
}
