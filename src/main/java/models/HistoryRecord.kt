package models

typealias HistoryRecord = model.HistoryRecord
