package com.live.base.record.page

/**
 * The name of the screen the user is on, as the screens record it.
 */
class PageRecorder private constructor() {
    private var page: String? = null

    fun setCurrentPage(page: String) {
        this.page = page
    }

    companion object {
        private val instance = PageRecorder()

        @JvmStatic
        fun getInstance(): PageRecorder = instance
    }
}
