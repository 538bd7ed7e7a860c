/*
 * Worker actions, selected by ordinal from input data, so order matters.
 */
package com.quavaRia.quavaRia.network

enum class WORKER_ACTION {
    VIEW,DELETE,EDIT
}
