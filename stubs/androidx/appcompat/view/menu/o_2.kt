// Facade for androidx.appcompat.view.menu.MenuBuilder under the shrinker's name androidx.appcompat.view.menu.o_2.
package androidx.appcompat.view.menu

typealias o_2 = MenuBuilder
