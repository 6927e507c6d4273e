/*
 * Holds one callable object that runs one of thirty bodies, chosen by the integer fixed at
 * construction, on a single argument. Each body casts its argument and the captured value to the
 * types it needs, so a mismatched pairing fails with a ClassCastException on the first call.
 * Bodies that only cause effects return Unit. The others return a computed value or null. The
 * bodies cover type and supertype computation, serializer descriptors, reflection-based annotation
 * loading, string rendering, future and continuation completion, and URL query encoding. They
 * share no state beyond the captured value, so calls may come in any order.
 */
package app.closures

import android.view.View
import androidx.core.view.ViewCompat
import attributes.RawType
import builders.DescriptorBuilder
import builtins.ClassId
import builtins.ClassLoaderHolder
import cache.StreamHolder
import classes.ClassHolder
import classes.ReflectClassUtils
import components.ResolverComponents
import context.ResolverContext
import core.CounterHolder
import core.MemberVisitor
import core.TypeParamContext
import datastore.CacheHolder
import datastore.FinalState
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.ModuleHolder
import descriptors.TypeParameterDescriptor
import encoding.NodeWalker
import enhancement.ClassRefHolder
import enhancement.TypeEnhancer
import erasure.ProjectionComputer
import http.ByteHolder
import impl.PackageFragment
import impl.PackageHolder
import impl.ParamRef
import java.io.IOException
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import loader.ReflectionLoader
import mapping.ScopeHolder
import names.FqNameHolder
import names.SimpleName
import names.SpecialNames
import org.json.JSONObject
import reflectclass.KotlinClassHolder
import reflectclass.ReflectAnnotationSource
import refinement.KotlinTypeRefiner
import resolve.DescriptorUtils
import serializers.ImportHolder
import serializers.NameHolder
import signatures.ClassData
import signatures.MemberSignature
import support.AnnotationSupport
import tree.TreeNode
import typesystem.ClassicTypeOps
import typesystem.VarianceHolder
import utils.SmartCollection

/**
 * Single-argument function whose body is chosen by [id]; [ref] is the captured value it works on.
 */
class DispatchingFunction2(
    @JvmField val ref: Any?,
    @JvmField val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The when has no shared fallthrough: each branch's last expression is the result, and branch
     * 6 returns early with an explicit return. Any id outside 0 to 28 reaches the JSON encoding
     * branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val supertypes = p1 as SupertypeSet
                val ctx = ref as TypeContext
                // The loop checker runs before the supertypes are read or replaced.
                ctx.loopChecker()
                var all: Collection<KotlinType> = supertypes.allSupertypes
                // With no supertypes, the default supertype is used as a one-element list if there
                // is one, and an empty list otherwise.
                if (all.isEmpty()) {
                    all = ctx.defaultSupertype()?.let { listOf(it) } ?: emptyList()
                }
                // The result replaces the set's supertypes. A collection that is already a List is
                // passed without copying; any other collection is copied with toList first.
                supertypes.supertypes = ctx.processSupertypes(all as? List<KotlinType> ?: all.toList())
                Unit
            }
            1 -> {
                (ref as TypeRefiner).refine(p1 as KotlinTypeRefiner).build()
            }
            // The captured function's result is rendered with toString, so a null result becomes
            // the text "null".
            2 -> {
                (ref as (KotlinType) -> Any?).invoke(p1 as KotlinType).toString()
            }
            3 -> {
                val request = p1 as TypeParamBounds
                val typeParameter = request.typeParameter
                val eraser = ref as TypeParamContext
                val attributes = request.attributes
                val visited = attributes.visitedTypeParameters
                // If this parameter's original is already among the visited parameters, erasure
                // goes straight to the fallback type. This is what stops a request that comes back
                // here for the same parameter.
                if (visited != null && visited.contains(typeParameter.original)) {
                    eraser.fallbackType(attributes)
                } else {
                    val defaultType = typeParameter.defaultType
                    // The set is insertion-ordered, so the substitution map below is built in a
                    // stable order.
                    val collected = LinkedHashSet<TypeParameterDescriptor>()
                    android.support.v4.media.session.b_2.j(defaultType, defaultType, collected, visited)
                    val substitutionMap = collected.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            // Parameters already being visited are replaced by star projections
                            // instead of being erased again.
                            TypeUtils.makeStarProjection(parameter, attributes)
                        } else {
                            val current = attributes.visitedTypeParameters
                            // The current parameter is added to the visited set before erasing
                            // another parameter. If that erasure comes back here for the current
                            // parameter, the check at the top sends it to the fallback.
                            val erased = eraser.eraseTypeParameter(
                                parameter,
                                attributes.copy(
                                    visitedTypeParameters = if (current != null) current + typeParameter else setOf(typeParameter)
                                )
                            )
                            ProjectionComputer.computeProjection(parameter, attributes, eraser, erased)
                        }
                        parameter.typeConstructor to projection
                    }
                    // The map sends each collected parameter's type constructor to its projection.
                    // The substitutor then rewrites the upper bounds in terms of those
                    // projections.
                    val substitutor = TypeSubstitutor.create(MapTypeSubstitution(substitutionMap, false))
                    val upperBounds = typeParameter.upperBounds
                    val erasedUpperBounds = eraser.eraseUpperBounds(substitutor, upperBounds, attributes)
                    // An empty erased result means no bound survived, so the fallback type is
                    // returned. A non-empty result must contain exactly one bound, or require
                    // throws IllegalArgumentException.
                    if (erasedUpperBounds.isNotEmpty()) {
                        require(erasedUpperBounds.size == 1) {
                            "Should only be one computed upper bound if no need to intersect all bounds"
                        }
                        erasedUpperBounds.single()
                    } else {
                        eraser.fallbackType(attributes)
                    }
                }
            }
            // The result is true only when the transition name of the entry's view is in the
            // captured names. A view without a name asks the names whether they contain null.
            4 -> {
                (ref as Iterable<String?>).contains(
                    ViewCompat.getTransitionName((p1 as Map.Entry<*, *>).value as View)
                )
            }
            5 -> {
                val t = p1 as Throwable?
                val future = ref as androidx.work.m_2
                // A null throwable means normal completion, and require only checks that the
                // wrapped value is already done. Cancellation is passed on as cancel(true). Any
                // other failure is stored unwrapped by one level, using its cause when present.
                if (t == null) {
                    require(future.a.isDone)
                } else if (t is CancellationException) {
                    future.a.cancel(true)
                } else {
                    future.a.setException(t.cause ?: t)
                }
                Unit
            }
            6 -> {
                val argument = p1 as ClassRefHolder
                val enhancer = ref as TypeEnhancer
                val type = argument.type
                // When raw types are skipped, a flexible raw type yields null and produces no
                // per-argument entries.
                if (enhancer.skipRawTypes) {
                    val flexible = if (type != null) ClassicTypeOps.asFlexibleType(type) else null
                    val rawType = if (flexible != null && flexible is RawType) flexible else null
                    if (rawType != null) {
                        return null
                    }
                }
                if (type != null) {
                    var simpleType = ClassicTypeOps.asSimpleType(type)
                    // A type that is not simple falls back to the lower bound of its flexible
                    // form. A type that is neither simple nor flexible reaches the non-null
                    // assertion, which throws.
                    if (simpleType == null) {
                        val flexible = ClassicTypeOps.asFlexibleType(type)
                        if (flexible != null) {
                            simpleType = ClassicTypeOps.lowerBound(flexible)
                            if (simpleType == null) {
                                simpleType = ClassicTypeOps.asSimpleType(type)!!
                            }
                        } else {
                            simpleType = ClassicTypeOps.asSimpleType(type)!!
                        }
                    }
                    val constructor = ClassicTypeOps.typeConstructor(simpleType)
                    if (constructor != null) {
                        val parameters = constructor.parameters
                        require(type is KotlinType) {
                            "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                        }
                        // zip stops at the shorter list, so a type with fewer arguments than its
                        // constructor has parameters leaves the extra parameters out.
                        return parameters.zip(type.arguments) { typeParameter, projection ->
                            val qualifiers = argument.qualifiers
                            if (ClassicTypeOps.isStarProjection(projection)) {
                                // A star projection has no type, so its entry carries a null type
                                // but keeps the outer qualifiers and the parameter.
                                ClassRefHolder(null, qualifiers, typeParameter)
                            } else {
                                val projectedType = ClassicTypeOps.getType(projection)
                                // For a real argument, the outer qualifiers are merged with the
                                // annotations on the argument type itself.
                                ClassRefHolder(
                                    projectedType,
                                    ((enhancer.context as ResolverContext).components as ResolverComponents)
                                        .qualifierResolver.mergeQualifiers(qualifiers, projectedType.annotations),
                                    typeParameter
                                )
                            }
                        }
                    }
                }
                // This is reached when the type is null or has no type constructor.
                null
            }
            7 -> {
                ((p1 as FunctionDescriptor).valueParameters[(ref as ParamRef).index] as ParamRef).type
            }
            8 -> {
                (p1 as DescriptorBuilder).annotations = emptyList()
                Unit
            }
            9 -> {
                // The index comes in as any Number and is truncated to Int. For an element named
                // "x", the result is "x: " followed by that element's serial name.
                val index = (p1 as Number).toInt()
                val descriptor = ref as NameHolder
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val builder = p1 as DescriptorBuilder
                val triple = ref as ImportHolder
                // The three elements are registered in a fixed order, first, second and third,
                // each taking its serializer's descriptor.
                builder.element("first", triple.firstSerializer.descriptor)
                builder.element("second", triple.secondSerializer.descriptor)
                builder.element("third", triple.thirdSerializer.descriptor)
                Unit
            }
            11 -> {
                val ex = p1 as Throwable?
                val holder = ref as CacheHolder
                // Only a failure pushes a final state downstream. Either way, the file's absolute
                // path is removed from the shared active set while holding its lock, so another
                // file user can register the path again.
                if (ex != null) {
                    holder.downstream.updateState(null, FinalState(ex))
                }
                synchronized(CacheHolder.activeFilesLock) {
                    CacheHolder.activeFiles.remove(holder.file.absolutePath)
                }
                Unit
            }
            12 -> {
                val kotlinClass = p1 as KotlinClassHolder
                val loader = ref as ReflectionLoader
                // annotationDefaults is handed to no visitor here, so it reaches ClassData empty.
                // The other two maps are filled through the member visitor.
                val memberAnnotations = HashMap<Any, Any>()
                val propertyConstants = HashMap<Any, Any>()
                val annotationDefaults = HashMap<Any, Any>()
                val memberVisitor = MemberVisitor(loader, memberAnnotations, propertyConstants)
                val klass = kotlinClass.klass
                for (method in klass.declaredMethods) {
                    val name = SimpleName.identifier(method.name)
                    // The descriptor has the shape of a JVM method descriptor: parameter
                    // descriptors inside parentheses, then the return type's descriptor.
                    val sb = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        sb.append(ReflectClassUtils.desc(parameterType))
                    }
                    sb.append(")")
                    val desc = sb.append(ReflectClassUtils.desc(method.returnType)).toString()
                    val methodVisitor = memberVisitor.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        // Method annotations go through the loader of the visitor that owns this
                        // method and are appended to that method visitor's annotation list.
                        // Arguments are processed only when the loader returns an argument
                        // visitor.
                        val argumentVisitor = ((methodVisitor.owner as MemberVisitor).loader as ReflectionLoader)
                            .loadAnnotation(
                                ReflectClassUtils.classId(annotationType),
                                ReflectAnnotationSource(annotation),
                                methodVisitor.annotations as ArrayList<Any>
                            )
                        if (argumentVisitor != null) {
                            AnnotationSupport.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = annotation.annotationClass.java
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtils.classId(annotationType),
                                ReflectAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationSupport.processArguments(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                    // visitEnd is called once per method, after all its own and parameter
                    // annotations.
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    val name = SpecialNames.CONSTRUCTOR
                    val sb = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        sb.append(ReflectClassUtils.desc(parameterType))
                    }
                    // Constructors are visited under the special constructor name with a void
                    // return, so the descriptor ends in ")V".
                    val desc = sb.append(")V").toString()
                    val methodVisitor = memberVisitor.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val argumentVisitor = ((methodVisitor.owner as MemberVisitor).loader as ReflectionLoader)
                            .loadAnnotation(
                                ReflectClassUtils.classId(annotationType),
                                ReflectAnnotationSource(annotation),
                                methodVisitor.annotations as ArrayList<Any>
                            )
                        if (argumentVisitor != null) {
                            AnnotationSupport.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Implicit leading parameters (e.g. an outer instance) carry no annotation entries
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = annotation.annotationClass.java
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                    index + offset,
                                    ReflectClassUtils.classId(annotationType),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationSupport.processArguments(argumentVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (field in klass.declaredFields) {
                    val name = SimpleName.identifier(field.name)
                    val desc = ReflectClassUtils.desc(field.type)
                    // A field is keyed by its name, a '#' and its type descriptor. Its annotations
                    // are stored under that key only when at least one was loaded.
                    val signature = MemberSignature(name.asString() + "#" + desc)
                    val fieldAnnotations = ArrayList<Any>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val argumentVisitor = (memberVisitor.loader as ReflectionLoader).loadAnnotation(
                            ReflectClassUtils.classId(annotationType),
                            ReflectAnnotationSource(annotation),
                            fieldAnnotations
                        )
                        if (argumentVisitor != null) {
                            AnnotationSupport.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    if (fieldAnnotations.isNotEmpty()) {
                        (memberVisitor.memberAnnotations as HashMap<Any, Any>).put(signature, fieldAnnotations)
                    }
                }
                // The three maps are handed over as they are. Member annotations and property
                // constants carry whatever the visitor stored during the walk.
                ClassData(memberAnnotations, propertyConstants, annotationDefaults)
            }
            13 -> {
                val node = p1 as TreeNode
                val walker = ref as NodeWalker
                // The node is recorded under the most recent tag, the last entry of the walker's
                // tag list.
                walker.putElement(node, walker.tags.last() as String)
                Unit
            }
            14 -> {
                (ref as kotlin.jvm.internal.u_2).a = p1 as TreeNode
                Unit
            }
            15 -> {
                p1 as String
                ((ref as CounterHolder).counter as AtomicInteger).getAndIncrement()
            }
            16 -> {
                p1 as IOException
                ByteHolder.EMPTY
                (ref as StreamHolder).hasErrors = true
                Unit
            }
            17 -> {
                // A collection that contains itself is shown as "(this Collection)", so rendering
                // it does not recurse without end.
                if (p1 === ref) "(this Collection)" else p1.toString()
            }
            18 -> {
                val member = p1 as FunctionDescriptor
                // Only members whose kind is 1 are checked. They match when their owning class's
                // fully qualified name is a key of the Java-to-Kotlin no-subclass mapping.
                if (member.kind == 1) {
                    val owner = member.containingDeclaration as ClassDescriptor
                    ScopeHolder.prefix
                    ScopeHolder.javaToKotllinNoSubclassMapping.containsKey(DescriptorUtils.getFqName(owner))
                } else {
                    false
                }
            }
            19 -> {
                (ref as () -> Any?).invoke()
            }
            20 -> {
                val projection = p1 as VarianceHolder
                val variance = projection.variance
                // A null variance marks a star projection. Otherwise the variance ordinal picks
                // the prefix: 0 for none, 1 for "in", 2 for "out". For example, ordinal 2 with
                // type text "T" gives "out T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? kotlin.jvm.internal.a0_2)?.e(true) ?: type.toString()
                    when (variance.ordinal) {
                        0 -> typeString
                        1 -> "in $typeString"
                        2 -> "out $typeString"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            21 -> {
                (p1 as ModuleHolder).builtIns().classByName((ref as ClassLoaderHolder).fqName())
            }
            22 -> {
                (ref as CharSequence).substring(p1 as IntRange)
            }
            23 -> {
                (ref as SmartCollection<Any?>).add(p1)
                Unit
            }
            24 -> {
                val fqName = p1 as FqNameHolder
                val module = ref as PackageHolder
                // A new fragment is built on each call, sharing the module's storage manager.
                PackageFragment(module, fqName, module.storageManager)
            }
            25 -> {
                (p1 as ModuleHolder).builtIns().classFor(ref as ClassId)
            }
            26 -> {
                // The module is only cast-checked, and the captured type is returned unchanged.
                p1 as ModuleHolder
                ref as KotlinType
            }
            27 -> {
                p1 as Throwable?
                (ref as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            28 -> {
                val method = p1 as Method
                // Synthetic methods are always rejected. Non-enum classes keep every other method.
                if (!method.isSynthetic) {
                    if ((ref as ClassHolder).klass.isEnum) {
                        // The compiler-generated values() and valueOf(String) of an enum are left out
                        val name = method.name
                        // Only the exact shapes values() with no parameters and valueOf(String)
                        // count as enum helpers. A valueOf with other parameter types is kept.
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        !isEnumHelper
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            else -> {
                val key = p1 as String
                // opt returns null for a missing key, which yields null. JSONObject.NULL is not
                // null, so an explicit JSON null is encoded as the text "null".
                val value = (ref as JSONObject).opt(key)
                if (value != null) {
                    try {
                        // Both parts are form-encoded as UTF-8, so key "a b" with value 1 gives
                        // "a+b=1". An encoding failure yields null instead of throwing.
                        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
