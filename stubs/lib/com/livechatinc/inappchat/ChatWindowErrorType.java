// Stand-in for the LiveChat in-app chat SDK (not served by any registry): where a chat window error came from.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient,
    Console,
}
