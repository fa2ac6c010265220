package com.dradanor.orunningplus.listener

/** Hears how far a sync with the watch is: done of total record kinds. */
interface SynchProgressListener {
    fun onChange(total: Int, SUCCESS: Int)
}
