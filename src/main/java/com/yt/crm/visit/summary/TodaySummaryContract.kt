/*
 * Pairs the summary screen with its presenter. The view shows the loaded data, supplies the typed
 * summary text and reacts when a submit finishes.
 */
package com.yt.crm.visit.summary

import com.yt.crm.visit.model.SummaryData
import com.syvatro.baseui.mvp.BasePresenter
import com.syvatro.baseui.mvp.BaseView

class TodaySummaryContract {
    interface View : BaseView<Presenter> {
        fun setSummaryData(data:SummaryData?)
        fun submitSuccess(opt: Int)
        fun getSummaryMsg():String
    }

    interface Presenter : BasePresenter{
        fun submit(opt: Int)
        fun shareSuccess()
    }
}
