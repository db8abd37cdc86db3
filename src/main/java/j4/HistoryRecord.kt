package j4

typealias HistoryRecord = model.HistoryRecord
