// Facade for androidx.compose.material3's TabPosition under the renamer's name ItemDimensions (its members in stubs/app/lottery/TabPositionMembers.kt).
package material

typealias ItemDimensions = androidx.compose.material3.TabPosition
