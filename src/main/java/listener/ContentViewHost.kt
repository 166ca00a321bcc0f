package listener

/**
 * What the work info screen declares itself to be, beside a refresh and load-more listener; it
 * names no members.
 */
interface ContentViewHost
