/*
 * Packs many small lambda bodies into one class: each instance holds a receiver and a case index,
 * and invoke casts the receiver to the type that case expects and runs that body. A receiver of
 * the wrong type fails with a ClassCastException at the cast. Any index not matched, above 28 or
 * negative, falls to the type-conversion branch. Nothing is cached, so each invoke recomputes its
 * value and repeats any side effect.
 */
package jsr305

import android.os.Trace
import animation.VisibilityPhase
import builtins.BuiltinNames
import cards.ListingContainer
import compaction.Compaction
import consentstacks.TCFStackState
import constants.EnumConstant
import datastore.FileBackedStore
import deserialization.ClassBlacklist
import deserialization.DeserializationParts
import deserialized.DeserializedClass
import deserialized.ScopeHolder
import deserialized.TypeAliasHolder
import descriptorimpl.FunctionImpl
import descriptors.CallableMember
import descriptors.FunctionMember
import descriptors.PropertyMember
import es.valrelor.juegosonce.mobile.R
import app.velnolio.ui.FlagToggleAction
import games.GamesInfo
import handlers.EventHandler
import holders.DescriptorHolder
import javaannotations.AnnotationParams
import app.home.ui.ClickActionHandler
import javaannotations.TargetHandler
import javaannotations.TargetMapper
import javaargs.ArrayArgument
import javaargs.EnumArgument
import kotlin.jvm.internal.Lambda
import app.consent5.ConsentFilters
import layout.DensityHolder
import listtrim.ListTrim
import measure.MeasuredItem
import names.ClassKey
import names.Identifier
import nametable.NameTable
import app.navigation2.NavCallback
import overriding.OverrideResolver
import packageindex.PackageClassIndex
import camera.capture.LazyPackageFragment
import pager.IndexedState
import app.layer.TransitionContainer
import positioning.PositionedListener
import scopes.DeclarationScope
import scopes.FakeOverrideCollector
import scopes.GivenFunctionsScope
import scopes.SubstitutedScope
import app.ui.compose.ConsentAndActionLambda
import sizing.EntryMapper
import app.consent.lambda.SortComparator
import app.consent13.ConsentDataBuilder
import app.ui.TitleText
import transition.StateStore
import types.LazyTypeConstructor
import types.SupertypesSnapshot
import types.TypeConversions
import types.TypeProjectionEntry
import types.TypeVarianceChecker
import app.web2.GameWebClient
import app.web2.WebPageClient
import webevents.PreventDefault
import app.coroutines3.AnchorLinkHelperV2

class LambdaInvoker (
    val receiver: Any?,
    val caseIndex: Int
) : Lambda<Any?>( 0 ), () -> Any? {

    // Each case index selects one function body, applied to the receiver.
    override fun invoke( ): Any? = when( caseIndex ){
        // Global level first, then an under-migration entry only when a migration level is set,
        // then one @name:level entry per annotation; with no migration level and an empty map the
        // array has exactly one element.
        0 -> {
            (receiver as Jsr305Settings).let{ settings ->
                buildList {
                    add( settings.globalLevel.value )

                    settings.migrationLevel?.let{ level ->
                        add( "under-migration:" + level.value )
                    }

                    settings.userDefinedLevelForSpecificAnnotation.forEach{ (name, level) ->
                        add( "@${name}:${level.value}" )
                    }
                }.toTypedArray( )
            }
        }
        // Gathers every inherited member from all supertypes and lets the override resolver
        // produce fake overrides into a list the collector fills.
        1 -> (receiver as GivenFunctionsScope).let{ scope ->
            val declaredFunctions = scope.computeDeclaredFunctions( )
            val fakeOverrides = ArrayList<CallableMember>( 3 )
            val containingClass = scope.containingClass
            val inheritedMembers = ArrayList<Any?>( )
            for ( supertype in containingClass.typeConstructor.supertypes ) {
                inheritedMembers.addAll( supertype.memberScope.fetchWithDefaults( ) )
            }
            // Callables are grouped by name, then split into functions and non-functions; only
            // function groups get the same-named declared functions as possible overriders, others
            // get an empty list.
            inheritedMembers.filterIsInstance<CallableMember>( ).groupBy{ it.getName( ) }.forEach{ (name, members) ->
                members.groupBy{ it is FunctionMember }.forEach{ (isFunction, group) ->
                    OverrideResolver.DEFAULT.generateOverrides(
                        name,
                        group,
                        if ( isFunction ) declaredFunctions.filter{ it.getName( ) == name } else emptyList( ),
                        containingClass,
                        FakeOverrideCollector( fakeOverrides, scope )
                    )
                }
            }
            // Declared functions come first, followed by the compacted fake overrides.
            declaredFunctions + Compaction.compact( fakeOverrides )
        }
        // Fetches the worker scope's members and substitutes them through this scope.
        2 -> ( receiver as SubstitutedScope ).let{ scope ->
            scope.substituteNested( scope.workerScope.fetchWithDefaults( ) )
        }
        3 -> TypeVarianceChecker( ( receiver as TypeVarianceChecker ).invoke( ) )
        4 -> ( receiver as DensityHolder ).density.let( ::ConsentFilters )
        5 -> {
            (receiver as ConsentAndActionLambda).run{
                // Maps each current item to an entry and keeps the last whose measured size is
                // within its limit; null when nothing fits or there are no items.
                source.current( ).items.asSequence( ).map( EntryMapper )
                    .lastOrNull{ entry -> ( entry.item as MeasuredItem ).size <= limitFor( this, entry ) }
            }
        }
        // The results of this case and the next are dropped and Unit is returned.
        6 ->  ( receiver as AnchorLinkHelperV2 ).invoke( ).let{ Unit }
        7 ->  ( receiver as EventHandler ).invoke( PreventDefault ).let{ Unit }
        // The retention enum entry's name is looked up in TargetMapper.retentionNames; only a hit
        // becomes an enum constant of the built-in retention annotation, so a non-enum argument or
        // unknown name gives an empty map.
        8 -> ( receiver as ClickActionHandler ).let{ handler ->
            val retention = ( handler.argument as? EnumArgument )?.let{ enumArgument ->
                TargetMapper.retentionNames[ Identifier.identifier( enumArgument.entry.name ).asString( ) ]
            }
            val retentionValue = retention?.let{ kind ->
                EnumConstant( ClassKey.topLevel( BuiltinNames.retentionAnnotation ), Identifier.identifier( kind.name ) )
            }
            retentionValue?.let{ mapOf( AnnotationParams.retentionArgument to it ) } ?: emptyMap( )
        }
        9 -> ( receiver as TargetHandler ).let{ handler ->
            val argument = handler.argument
            // An array maps all its elements, a single enum argument maps as a one-item list,
            // anything else gives null and so an empty map.
            val targets = when ( argument ) {
                is ArrayArgument -> TargetMapper.mapTargetArguments( argument.elements )
                is EnumArgument -> TargetMapper.mapTargetArguments( listOf( argument ) )
                else -> null
            }
            targets?.let{ mapOf( AnnotationParams.targetArgument to it ) } ?: emptyMap( )
        }
        // Resets the index to 0 and returns Unit.
        10 ->  ( receiver as IndexedState ).run{ index = 0 }.let{ Unit }
        // Keeps only keys whose relative name has the root as parent, which drops nested classes,
        // and skips blacklisted keys before taking short names.
        11 -> ( receiver as PackageClassIndex ).let{ classIndex ->
            classIndex.classFinder.classProtos.keys.filter{ classKey ->
                classKey.relativeName.parent( ).isRoot( ) && !ClassBlacklist.SKIPPED.contains( classKey )
            }.map{ it.shortName( ) }
        }
        12 ->  ( receiver as GamesInfo ).refresh( ).let{ Unit }
        13 -> ( receiver as TransitionContainer ).resources.getDimensionPixelOffset( R.dimen.ucFirstLayerPopupMargin )
        14 ->{
            val tcfData = (receiver as ConsentDataBuilder).tcfData
            // Stacks are sorted and then each becomes a state; an entry of tcfData.b or tcfData.c
            // counts when its c appears in the stack's matching list, and consent is true if any
            // counted entry has e exactly true, so a null e counts as false.
            tcfData.e.sortedWith( SortComparator( 11 ) ).map{ stack ->
                val purposes = tcfData.b.filter{ purpose -> stack.d.contains( purpose.c ) }
                val specialFeatures = tcfData.c.filter{ feature -> stack.e.contains( feature.c ) }
                val consented = purposes.any{ it.e == true } || specialFeatures.any{ it.e == true }
                TCFStackState( consented, stack )
            }.toList( )
        }

        15 -> ( receiver as GameWebClient ).run{
            // onOpen runs on every call, before the URL is checked.
            onOpen.invoke( )
            val itUrl = url
            // At most one callback follows, picked by a case-sensitive prefix match; a URL
            // matching neither prefix triggers nothing more.
            when{
                itUrl.startsWith( "https://www.portal.example/recargar-saldo", false )-> onRecharge.invoke( )
                itUrl.startsWith( "https://www.portal.example/transferir-saldo", false )-> onTransfer.invoke( false )
            }
            Unit
        }
        16 -> (receiver as WebPageClient).run{ onClose.invoke( ) }.let{ Unit }
        17 -> (receiver as FlagToggleAction).invoke( ).let{ Unit }
        18 -> (receiver as LazyPackageFragment).let{ fragment ->
            val packageFragment = fragment.packageFragment
            val scopes = ArrayList<DeclarationScope>( )
            // One scope per part class; a part for which the resolver returns null is skipped, so
            // the array may be shorter than the part map.
            for ( partClass in packageFragment.partClasses.values ) {
                val scope = fragment.context.components.resolver.createPartScope( packageFragment, partClass )
                if ( scope != null ) {
                    scopes.add( scope )
                }
            }
            ListTrim.compact( scopes ).toTypedArray( )
        }
        19 -> (receiver as StateStore).run{
            // True only when both the current and the target phase are PostExit; a pending
            // transition toward PostExit still gives false.
            currentState( ) == VisibilityPhase.PostExit && targetState.value == VisibilityPhase.PostExit
        }
        20 -> (receiver as DescriptorHolder).let{ holder ->
            val fields = HashSet<Any?>( )
            val descriptor = holder.descriptor as DeserializedClass
            val typeConstructor = descriptor.typeConstructor

            val context = descriptor.context
            val classProto = descriptor.classProto

            // Names of functions and properties from all supertypes and from the class's own proto
            // go into one set, so a duplicated name is kept once.
            typeConstructor.supertypes.forEach {
                    it.memberScope.fetchWithDefaults( ).forEach{ member ->
                        if ( member is FunctionImpl || member is PropertyMember ) {
                            fields.add( member.getName( ) )
                        }
                    }
            }
            classProto.functionList.forEach{ function ->
                fields.add( TitleText.resolveName( context.b as NameTable, function.name ) )
            }
            classProto.propertyList.forEach{ property ->
                fields.add( TitleText.resolveName( context.b as NameTable, property.name ) )
            }

            fields + fields
        }
        // Gives null when extraNames is null; otherwise mode names, type alias names and the extra
        // names are joined.
        21 -> (receiver as TypeAliasHolder).run{ extraNames( )?.let{ extra -> modeNames( ) + declarations.typeAliasProtos.keys + extra } }
        22 -> (receiver as ScopeHolder).run{
            ( context.a as DeserializationParts ).supertypeLoader.loadNames( proto, context.b as NameTable ).toList( )
        }
        23 -> {
            // Produces the backing file and registers its absolute path as in use.
            val file = (receiver as FileBackedStore).produceFile.invoke( )
            val absolutePath = file.absolutePath

            // Doing the check and the add under one lock stops two callers from registering the
            // same path at once.
            synchronized( FileBackedStore.activeFilesLock ) {
                val activeFiles =
                    FileBackedStore.activeFiles

                // check throws IllegalStateException when the path is already registered, and the
                // path is then not added again.
                check( !activeFiles.contains( absolutePath ) ){
                    "There are multiple DataStores active for the same file: $file. You should " +
                            "either maintain your DataStore as a singleton or confirm that there is " +
                            "no two DataStore's active on the same file (by confirming that the scope " +
                            "is cancelled)."
                }
                activeFiles.add( absolutePath )
            }
            file
        }
        24 ->{
            (receiver as com.usercentrics.sdk.v2.consent.api.c_2).c.a( )
        }
        25 ->{
            (receiver as PositionedListener)
                .run{
                    // Pending is cleared before dispatch, so work queued during dispatch is stored
                    // anew instead of being overwritten.
                    pending = null
                    Trace.beginSection( "OnPositionedDispatch" )
                    // The finally block closes the trace section even if dispatch throws, which
                    // keeps begin and end paired.
                    try {
                        dispatch( )
                    } finally {
                        Trace.endSection( )
                    }
                    Unit
                }
        }
        // The dimension is converted with toInt, which drops any fraction, so 12.7 becomes 12.
        26 -> (receiver as ListingContainer).run{ context.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt() }
        // Runs the callback and always reports true.
        27 -> (receiver as NavCallback).invoke( ).let{ true }
        // Wraps freshly computed supertypes in a new snapshot on each call.
        28 -> SupertypesSnapshot( (receiver as LazyTypeConstructor).computeSupertypes( ) )
        else -> TypeConversions.convert( (receiver as TypeProjectionEntry).type )
    }

}
