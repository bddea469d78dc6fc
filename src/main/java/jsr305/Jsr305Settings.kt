/*
 * Holds JSR-305 report levels (a global one, an optional migration one and a per-annotation map)
 * with value equality over all three; building an instance also runs the LambdaInvoker case 0
 * description once.
 */
package jsr305

import lazyinit.Lazies

class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?
) {
    /**
     * Always empty here, yet still compared in equals, hashed and printed, so two instances with
     * the same two levels are equal.
     */
    val userDefinedLevelForSpecificAnnotation: Map<String, ReportLevel> = emptyMap( )

    init {
        // The lazy description is created but not kept.
        Lazies.createLazy( LambdaInvoker( this, 0 ) )
    }

    /**
     * True only when both levels are IGNORE, so a null migration level makes it false.
     */
    val ignoreAll = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

    override fun equals( other: Any? ): Boolean {
        if ( this === other ) return true
        if ( other !is Jsr305Settings ) return false

        if ( globalLevel != other.globalLevel ) return false
        if ( migrationLevel != other.migrationLevel ) return false
        if ( userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation ) return false

        return true
    }

    override fun hashCode( ): Int {
        var result = globalLevel.hashCode( )
        result = 31 * result + (migrationLevel?.hashCode( ) ?: 0)
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode( )
        return result
    }

    override fun toString( ): String = "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
}
