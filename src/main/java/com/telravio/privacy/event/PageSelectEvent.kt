package com.telravio.privacy.event

/**
 * Posted when a tab page is selected.
 */
class PageSelectEvent(val position: Int)
