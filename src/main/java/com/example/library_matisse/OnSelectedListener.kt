package com.example.library_matisse

/** The file paths the user picked; null or empty when nothing was picked. */
interface OnSelectedListener {
    fun onSelected(selectedList: List<String>?)
}
