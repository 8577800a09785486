// Stand-in for com.android.identity (not served): the transport options the reader builds; the
// stand-in transport takes none.
package com.android.identity.android.mdoc.transport

class DataTransportOptions private constructor() {
    class Builder {
        fun build() = DataTransportOptions()
    }
}
