package com.dradanor.orunningplus.bean

/** The dial store's list of dials for a FitCloud watch: each with its preview picture and its dial file. */
class DialFitCloudBean {
    var data: List<DataBean> = emptyList()

    class DataBean {
        var imgUrl: String? = null
        var downloadJson: String? = null
    }
}
