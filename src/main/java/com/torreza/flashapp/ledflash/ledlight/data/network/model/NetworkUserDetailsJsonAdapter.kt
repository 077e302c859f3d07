/*
 * Declares a JSON adapter for NetworkUserDetails whose constructor ignores its JsonFactory and
 * throws.
 */
package com.torreza.flashapp.ledflash.ledlight.data.network.model

import json.BaseJsonAdapter
import parsing.JsonFactory

class NetworkUserDetailsJsonAdapter(moshi: JsonFactory) : BaseJsonAdapter() {

    init {
        // Construction always fails.
        throw NullPointerException()
    }

    /**
     * The string buffer starts at capacity 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkUserDetails").append(')')
    }
}
