package unnamed

/**
 * Repository type of the view models; the pages keep no remote data.
 */
class MainRepository
