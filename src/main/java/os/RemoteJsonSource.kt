package os

import java.net.URL

/** A JSON document fetched from [url] (CasinoLiveDataSource kind 15). */
class RemoteJsonSource(val url: URL)
