/*
 * Packs many unrelated zero-argument computations into one Lambda class. Each instance stores a
 * case number and two untyped slots, and invoke casts those slots to the types its case expects
 * before running that case's body. The cases cover type refinement, enum and object descriptor
 * building, a preference file location, reflective function lookup, type-argument projection,
 * annotation text rendering, listener removal, built-in class and scope construction, and
 * annotation loading. Instances share no state: every case reads only primary and secondary, so a
 * caseId paired with the wrong slot types fails only when invoke runs, not at construction.
 */
package app.closures

import android.content.Context
import ads.AdsManager
import annotated.AnnotationSet
import annotation.EntryFormatter
import app.fragment.FragmentBindings
import builtins.BuiltInClassFactory
import builtins.BuiltInsCustomizer
import builtins.PlatformBuiltIns
import builtins.SyntheticMemberScope
import components.ResolverComponents
import components.ResolverScope
import components.TypeParameterResolver
import controllers.StateListener
import controllers.TrackingController
import declarations.AnnotatedElement
import declarations.ClassDeclaration
import declarations.DeclarationRef
import declarations.FunctionDeclaration
import descriptors.AliasConstructorDescriptor
import descriptors.CallableDescriptorImpl
import descriptors.FunctionDescriptorBase
import descriptors.ReceiverParameter
import descriptors.SourcedDeclaration
import descriptors.SyntheticClassDescriptor
import deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import deserialized.DeserializedClass
import errors.UnmatchedBranchError
import factories.ProjectionFactory
import ii.LazyMode
import ii.LazyValue
import iterables.CollectionSizes
import iterables.EmptyItemList
import iterables.EmptyItemSet
import iterables.IndexChecks
import iterables.IterableOps
import kinds.ElementDescriptor
import kinds.KindValue
import lists.SingleLists
import members.ClassMemberScope
import members.PackageFragment
import members.PackageMemberScope
import model.TypeModel
import nameresolution.NameTable
import naming.SimpleName
import prefstore.StoreName
import projection.ArgumentValue
import projection.VarianceKind
import protos.ProtoEnumEntry
import protos.ProtoType
import qualifiers.QualifierSet
import reflection.FunctionReference
import reflection.JvmSignatures
import reflection.ReflectedType
import reflection.ReflectionError
import reflection.RenderLambda
import reflection.TypeArgumentsProvider
import refine.LazySupertypes
import refine.TypeRefiner
import sources.NamedSource
import storage.LockingStorageProvider
import storage.StorageProvider
import structure.JavaPackageRef
import support.ArgumentTypeProvider
import support.DescriptorBuilder
import support.EnumDescriptorBuilder
import support.EnumValuesHolder
import support.ObjectInstanceHolder
import text.StringBuilders
import variance.VarianceOrdinals
import java.io.File
import kotlin.jvm.internal.Lambda

// Zero-argument function whose body is chosen by caseId.
class DispatchingFunction(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Feeds case 1 with the argument order swapped: the refiner goes into primary and the
     * supertypes holder into secondary, which matches the casts in that branch.
     */
    constructor(supertypes: LazySupertypes, refiner: TypeRefiner) : this(
        1,
        refiner,
        supertypes,
    )

    /**
     * Feeds case 3, fixing primary to the literal "ii.a0" that becomes the first argument of
     * FragmentBindings.build.
     */
    constructor(holder: ObjectInstanceHolder) : this(
        3,
        "ii.a0",
        holder,
    )

    /**
     * Each branch returns its own result, and any caseId outside 0..19 falls through to the
     * enum-entry annotation branch at the end.
     */
    override fun invoke(): Any? =
        when (caseId) {
            0 -> run {
                // The supplier runs again on every invoke, and nothing here caches the model it
                // produces.
                val model = (secondary as LazyTypeSource).supplier.invoke() as TypeModel
                (primary as TypeRefiner).refineType(model)
            }

            1 -> run {
                // Null supertypes are treated as an empty list, so the result is always a fresh
                // ArrayList.
                val value = (secondary as LazySupertypes).supertypes.value as List<*>?
                val iterable: Iterable<*> = value ?: (EmptyItemList.instance as Iterable<*>)
                // The capacity is only a hint, with 10 passed as the fallback size.
                val values = ArrayList<Any?>(CollectionSizes.sizeOrDefault(iterable, 10))
                for (item in iterable) {
                    // Every supertype is refined with the same refiner and kept in its original
                    // order, so three supertypes give three refined entries.
                    values.add((item as RefinableType).refine(primary as TypeRefiner))
                }
                values
            }

            2 -> run {
                val rec = (primary as EnumValuesHolder)
                val entries = rec.values
                val positions = (secondary as String)
                // The builder is sized from the entry count and then receives one element per
                // entry, in order, each by its name with the flag false; three entries give a
                // builder of size 3 and three addElement calls.
                val result: DescriptorBuilder = EnumDescriptorBuilder(positions, entries.size)
                for (entry in entries) {
                    result.addElement(entry.name, false)
                }
                result
            }

            3 -> run {
                // Builds an object-kind descriptor with no element descriptors, passing the holder
                // wrapped in a BuilderAction with code 8.
                FragmentBindings.build(
                    primary as String,
                    KindValue.objectKind,
                    arrayOf<ElementDescriptor>(),
                    BuilderAction(secondary as ObjectInstanceHolder, 8),
                )
            }

            4 -> run {
                val candidates = (primary as Context)
                val name = (secondary as StoreName)
                // The file name is derived from the store's name together with ".preferences_pb".
                val fileName = kotlin.jvm.internal.k.l(".preferences_pb", name.name)
                // Resolved against the application context's filesDir, so the location is the same
                // whichever Context was passed. Only a File object is built here and nothing is
                // created on disk.
                val candidate =
                    File(
                        candidates.applicationContext.filesDir,
                        kotlin.jvm.internal.k.l(fileName, "datastore/"),
                    )
                candidate
            }

            5 -> run {
                val rec = (primary as FunctionReference)
                val container = rec.container
                val positions = (secondary as String)
                val methodName = rec.signature
                val members: Iterable<*> =
                    when {
                        // The name "<init>" selects constructors, and any other name selects the
                        // container's functions with that simple name.
                        positions == "<init>" ->
                            IterableOps.toList(container.constructorDescriptors() as Iterable<*>) as Collection<*>
                        else ->
                            container.functions(
                                SimpleName.of(positions),
                            ) as Iterable<*>
                    }
                val candidates = ArrayList<Any?>()
                for (member in members) {
                    // Members are matched by exact string equality of their mapped JVM signature
                    // with the reference's signature. For example, with overloads foo(I)V and
                    // foo(J)V and a signature of foo(I)V, exactly one candidate remains.
                    if (JvmSignatures.mapSignature(member as FunctionDeclaration).asString() == methodName) {
                        candidates.add(member)
                    }
                }
                // Both zero matches and several matches fail, including two members that map to
                // the same signature.
                if (candidates.size != 1) {
                    val listing = IterableOps.joinToString(members, "\n", null, null, RenderLambda.instance, 30)
                    // The message names the function, its JVM signature and the container, then
                    // either " no members found" or the rendered member list on new lines.
                    val message =
                        StringBuilders.startWith("Function '", positions, "' (JVM signature: ", methodName, ") not resolved in ")
                            .append(container)
                            .append(':')
                            .append(if (listing.length == 0) " no members found" else "\n" + listing)
                            .toString()
                    throw ReflectionError(message)
                }
                // At this point the candidate list holds exactly one element.
                IterableOps.single(candidates) as FunctionDeclaration
            }

            6 -> run {
                val rec = (primary as ReflectedType)
                val patterns = rec.type.typeArguments()
                val values: Any =
                    if (patterns.isEmpty()) {
                        // A type with no arguments returns the shared empty list instead of
                        // allocating a new one.
                        EmptyItemList.instance
                    } else {
                        // One lazy value in PUBLICATION mode is created per call and shared by the
                        // providers of every argument.
                        val type = androidx.work.g0_2.q(LazyMode.PUBLICATION, TypeArgumentsProvider(rec, 0))
                        val arguments = ArrayList<Any?>(CollectionSizes.sizeOrDefault(patterns, 10))
                        var index = 0
                        for (item in patterns) {
                            val next = index + 1
                            // The index goes negative only after more than Int.MAX_VALUE items;
                            // IndexChecks.overflow runs first and a NullPointerException is then
                            // thrown.
                            if (index < 0) {
                                IndexChecks.overflow()
                                throw NullPointerException()
                            }
                            val typeArgument = item as TypeArgument
                            val projection: ArgumentValue
                            if (typeArgument.isStar()) {
                                // Star projections carry no type, so they are neither wrapped nor
                                // given a provider.
                                projection = ArgumentValue.star
                            } else {
                                val argumentType = typeArgument.type
                                // Element types are only provided when a type supplier was given.
                                val provider =
                                    if ((secondary as (() -> Any?)?) == null) null else ArgumentTypeProvider(rec, index, type)
                                val reflected = ReflectedType(argumentType, provider)
                                projection =
                                    when (VarianceOrdinals.ordinalOf(typeArgument.projectionKind)) {
                                        0 -> ProjectionFactory.invariant(reflected)
                                        1 -> ArgumentValue(VarianceKind.IN, reflected)
                                        2 -> ArgumentValue(VarianceKind.OUT, reflected)
                                        else -> throw UnmatchedBranchError()
                                    }
                            }
                            // Output positions match input positions, which ArgumentTypeProvider
                            // depends on through the index it receives.
                            arguments.add(projection)
                            index = next
                        }
                        arguments
                    }
                values
            }

            7 -> run {
                // Renders '@', then the class's canonical name, then the map entries formatted by
                // EntryFormatter, separated by ", " and wrapped in parentheses.
                buildString {
                    append('@')
                    append((primary as Class<*>).canonicalName)
                    IterableOps.joinTo((secondary as Map<*, *>).entries, this, ", ", "(", ")", EntryFormatter.instance, 48)
                }
            }

            8 -> run {
                val rec = (primary as TrackingController).tracker
                val positions = (secondary as StateListener)
                // Removal and the emptiness check happen under the tracker's lock, so no other
                // listener can be added between them.
                synchronized(rec.lock) {
                    // Tracking stops only when this call actually removed the listener and left
                    // none behind; removing an absent listener changes nothing.
                    if (rec.listeners.remove(positions) && rec.listeners.isEmpty()) {
                        rec.stopTracking()
                    }
                }
                // Returns the shared singleton rather than any value from the tracker.
                ii.a0_2.instance
            }

            9 -> run {
                val receiver = (primary as BuiltInClassFactory)
                val module = receiver.module
                // The container is produced by applying the factory's containerFactory to its
                // module.
                val create = receiver.containerFactory.invoke(module) as DeclarationRef
                // The descriptor's only supertype is the module's default built-in supertype, and
                // it uses the storage provider passed in secondary.
                val descriptor =
                    SyntheticClassDescriptor(
                        create,
                        BuiltInClassFactory.className,
                        4,
                        2,
                        SingleLists.of(module.builtIns().defaultSupertype()) as Collection<*>,
                        secondary as StorageProvider,
                    )
                val source = (secondary as StorageProvider)
                // Initialization is needed before the descriptor is returned: it receives a member
                // scope over the same storage, an empty set and null.
                descriptor.initialize(SyntheticMemberScope(source, descriptor), EmptyItemSet.instance, null)
                descriptor
            }

            10 -> run {
                val receiver = (primary as PlatformBuiltIns)
                val module = receiver.builtInsModule()
                // The customizer receives a ProviderAction wrapping this built-ins object with
                // code 16, along with the module and the locking storage.
                val action = ProviderAction(receiver, 16)
                val storage = (secondary as LockingStorageProvider)
                BuiltInsCustomizer(module, storage, action)
            }

            11 -> run {
                val receiver = (primary as BuiltInsCustomizer)
                val module = receiver.settings().module
                val classId = BuiltInClassFactory.classId
                val ownerModule = receiver.settings().module
                val inherit = (secondary as StorageProvider)
                // The module is read from settings() twice, once as the target and once as the
                // owner passed with the storage; the call's default type is the result.
                com.bumptech.glide.c_2.Y(module, classId, com.google.firebase.messaging.r_2(inherit, ownerModule))
                    .defaultType()
            }

            12 -> run {
                val rec = (primary as ClassMemberScope)
                val context = rec.context
                val binaryContainer = context.components as ResolverComponents
                // All 22 components are copied field by field into a new ResolverComponents, so
                // the new scope shares every component while holding a separate context object.
                val components =
                    ResolverComponents(
                        binaryContainer.storage,
                        binaryContainer.packageFinder,
                        binaryContainer.classFinder,
                        binaryContainer.deserializedStore,
                        binaryContainer.signaturePropagator,
                        binaryContainer.errorReporter,
                        binaryContainer.resolverCache,
                        binaryContainer.propertyInitializer,
                        binaryContainer.samConversion,
                        binaryContainer.sourceFactory,
                        binaryContainer.moduleResolver,
                        binaryContainer.packagePartProvider,
                        binaryContainer.loopChecker,
                        binaryContainer.module,
                        binaryContainer.reflectionTypes,
                        binaryContainer.qualifierResolver,
                        binaryContainer.checker,
                        binaryContainer.typeEnhancement,
                        binaryContainer.classesTracker,
                        binaryContainer.settings,
                        binaryContainer.typeChecker,
                        binaryContainer.versionSettings,
                    )
                // The new context keeps the original's type resolver and its unevaluated lazy
                // qualifiers.
                val copy =
                    AdsManager(
                        components,
                        context.typeResolver as TypeParameterResolver,
                        context.qualifiersLazy as LazyValue,
                    )
                val classDescriptor = (secondary as ClassDeclaration)
                // The scope targets the declaration in secondary but keeps the original scope's
                // containing declaration and source class.
                ClassMemberScope(copy, rec.containingDeclaration(), rec.sourceClass, classDescriptor)
            }

            13 -> run {
                val receiver = (primary as AliasConstructorDescriptor)
                val storage = receiver.storage
                val source = (secondary as FunctionDescriptorBase)
                val annotations = (source as androidx.core.app.p0_2).annotations
                val underlying = (secondary as CallableDescriptorImpl)
                val kind = underlying.kind
                val typeAlias = receiver.typeAlias
                val sourceElement = (typeAlias as SourcedDeclaration).source()
                // The constructor descriptor is built before the class check, so it is simply
                // dropped when the branch returns null.
                val constructor: CallableDescriptorImpl =
                    AliasConstructorDescriptor(storage, receiver.typeAlias, source, receiver, annotations, kind, sourceElement)
                // No substitutor is made, and null is returned, when the alias has no class
                // descriptor.
                val substitutor =
                    if (typeAlias.classDescriptor() == null) null else Substitutor.create(typeAlias.expandedType())
                if (substitutor != null) {
                    // A missing extension receiver stays null, while each context receiver
                    // parameter is substituted in order.
                    val contextReceiver = underlying.extensionReceiver?.substitute(substitutor)
                    val parameters = underlying.contextReceiverParameters()
                    val valueParameterList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
                    for (parameter in parameters) {
                        valueParameterList.add((parameter as ReceiverParameter).substitute(substitutor))
                    }
                    // Uses the alias's own type parameters and visibility with the receiver's
                    // value parameters; a null return type throws at the non-null assertion.
                    constructor.initialize(
                        null,
                        contextReceiver,
                        valueParameterList,
                        typeAlias.declaredTypeParameters(),
                        receiver.valueParameters(),
                        receiver.returnType!!,
                        1,
                        typeAlias.visibility,
                    )
                    constructor
                } else {
                    null
                }
            }

            14 -> run {
                val context = (primary as AdsManager)
                val it = (secondary as NamedSource)
                (context.components as ResolverComponents).module.builtIns().classByName(it.fqName).defaultType()
            }

            15 -> run {
                // Takes the annotations from the element, whereas case 16 receives an annotation
                // set directly; both combine them with the context's qualifiers.
                val meta = (secondary as AnnotatedElement).annotations
                val rec = (primary as AdsManager)
                (rec.components as ResolverComponents).qualifierResolver
                    .combine((rec.qualifiers as LazyValue).value as QualifierSet, meta)
            }

            16 -> run {
                val rec = (primary as AdsManager)
                val meta = (secondary as AnnotationSet)
                (rec.components as ResolverComponents).qualifierResolver
                    .combine((rec.qualifiers as LazyValue).value as QualifierSet, meta)
            }

            17 -> run {
                val rec = (primary as ResolverScope)
                val container = (secondary as JavaPackageRef)
                // Builds a package scope from the scope's existing context and the Java package in
                // secondary.
                PackageMemberScope(rec.context, container)
            }

            18 -> run {
                // The context is a pair holding the deserialization components first and the name
                // table second.
                val pair = (primary as MemberDeserializer).context
                (pair.first as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(secondary as ProtoType, pair.second as NameTable)
            }

            19 -> run {
                val finder = ((primary as AdsManager).components as ResolverComponents).packageFinder
                val packageName = (secondary as PackageFragment).packageSource.packageName
                // No package is looked up; the result is always null.
                null
            }

            else -> run {
                val rec = (primary as DeserializedClass)
                val loader = (rec.context.first as DeserializationComponents).annotationLoader
                val positions = (secondary as ProtoEnumEntry)
                // Loads the entry's annotations for the class's proto container and copies them
                // into a list.
                IterableOps.toList(loader.loadEntryAnnotations(rec.protoContainer, positions) as Iterable<*>)
            }
        }
}
