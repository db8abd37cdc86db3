package wd

/** A dispatcher that can also delay work (kotlinx.coroutines' Delay, by its short name). */
interface f0_2
