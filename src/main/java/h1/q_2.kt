package h1

typealias q_2 = androidx.fragment.app.FragmentActivity
