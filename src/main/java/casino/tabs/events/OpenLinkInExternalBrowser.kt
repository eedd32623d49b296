/*
 * Holds one URL to open in an external browser, and extends no event base class.
 */
package casino.tabs.events

data class OpenLinkInExternalBrowser(val url: String)
