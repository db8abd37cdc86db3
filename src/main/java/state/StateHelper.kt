package state

/** Held by AppState.helper; nothing reads it. */
class StateHelper
