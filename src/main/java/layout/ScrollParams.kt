package layout

/** The scroll state a carousel strategy is told of. */
class ScrollParams
