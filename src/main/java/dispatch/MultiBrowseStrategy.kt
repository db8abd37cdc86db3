package dispatch

/**
 * Single shared instance; adds no members of its own.
 */
object MultiBrowseStrategy : CarouselStrategy()
