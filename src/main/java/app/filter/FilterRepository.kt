package app.filter

/**
 * The casino banners use case FilterViewModel holds (ServiceFactory case 3); the banners' live-data block (LambdaDispatcher 28)
 * reads its repository. Built only by app/di.
 */
class FilterRepository(@JvmField val repository: Any?)
