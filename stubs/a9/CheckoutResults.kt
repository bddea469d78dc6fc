// Stand-in for the PayPal SDK's web-checkout finish results (not served: a billing service), as
// MainActivity tells them apart: c_2 canceled, d_2 failed, e_2 approved with the approval id in c.
package a9

class c_2

class d_2

class e_2(@JvmField val c: String?)
