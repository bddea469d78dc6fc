// Facade for androidx.fragment.app.Fragment under the readable name fragments.BaseFragment.
package fragments

typealias BaseFragment = androidx.fragment.app.Fragment
