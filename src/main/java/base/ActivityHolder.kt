package base

typealias ActivityHolder = androidx.appcompat.app.AppCompatActivity
