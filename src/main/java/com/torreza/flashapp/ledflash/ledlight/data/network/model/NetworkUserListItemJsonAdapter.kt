package com.torreza.flashapp.ledflash.ledlight.data.network.model

import di.v_2
import ye.a_2

class NetworkUserListItemJsonAdapter(moshi: a_2) : v_2<NetworkUserListItem>() {
    init {
        // Construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 41 is exactly the length of the appended label.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NetworkUserListItem)")
    }
}
