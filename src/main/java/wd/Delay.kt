package wd

/** A dispatcher that can also delay work (the shape of kotlinx.coroutines' Delay). */
interface Delay
