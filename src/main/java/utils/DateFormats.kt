package utils

typealias DateFormats = dates.DateFormats
