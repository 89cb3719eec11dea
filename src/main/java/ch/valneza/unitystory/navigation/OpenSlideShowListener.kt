package ch.valneza.unitystory.navigation

interface OpenSlideShowListener {
    fun openSlideShow()
}
