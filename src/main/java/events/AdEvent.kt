package events

/**
 * An ad event handed to an AdCallback.
 */
class AdEvent
