package com.google.android.material.carousel

/** The arrangement of a carousel's items (Material's carousel KeylineState). */
class KeylineState
