package carousel

/** The view that lays out a carousel's items. */
interface CarouselHost
