// Stand-in for the PayPal SDK's client configuration (not served: a billing service); MainActivity
// builds it with no arguments and hands it to the web-checkout client.
package y8

class a_2
