/*
 * Declares a Moshi JsonAdapter for NetworkUserListItem whose constructor throws, so it can never
 * produce an instance, and whose toString returns a fixed label.
 */
package com.torreza.flashapp.ledflash.ledlight.data.network.model

import di.JsonAdapter
import ye.Moshi

class NetworkUserListItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserListItem>() {
    init {
        // Construction always fails.
        throw NullPointerException()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NetworkUserListItem)")
    }
}
