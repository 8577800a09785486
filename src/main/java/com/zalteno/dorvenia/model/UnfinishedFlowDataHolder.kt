/*
 * Process-wide singleton that keeps one unfinished flow response until clear sets it back to null.
 */
package com.zalteno.dorvenia.model

object UnfinishedFlowDataHolder {
    var data: UnfinishedFlowResponse? = null

    fun clear() {
        data = null
    }
}
