package app.main.core.event

/**
 * The dial designer's EventBus message: a page button asks the designer to show a page
 * (pageIndex 0 is the main page, 1 wallpaper, 2 scale, 3 pointer, 4 number, 5 element).
 */
class DialDesignEvent(@JvmField val type: Int, @JvmField val pageIndex: Int) {
    override fun toString(): String = "DialDesignEvent(type=$type, pageIndex=$pageIndex)"
}
