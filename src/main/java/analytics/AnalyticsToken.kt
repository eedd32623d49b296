package analytics

/** The JWT the betshop analytics service handed out for the loaded account (RemoteDataSource kind 24); null until then. */
var analyticsToken: String? = null
