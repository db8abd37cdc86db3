/*
 * Tags which of the scheduler's three queues, mutexes and delays a request uses.
 */
package app.requestmanager

sealed class RequestType {
    object InterstitialType : RequestType()
    object NativeType : RequestType()
    object BannerType : RequestType()
}
