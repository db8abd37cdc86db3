package com.example.qr_scanner

typealias AppData = AppGlobals
