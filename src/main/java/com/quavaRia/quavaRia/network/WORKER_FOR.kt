/*
 * Worker targets, selected by ordinal from input data; keep order stable.
 */
package com.quavaRia.quavaRia.network

enum class WORKER_FOR {
    NOTIFICATION
}
