/*
 * Builds the language picker list from the flag images in the "flag_language" assets folder. It
 * groups the images by the name part before the first underscore and turns each group into a
 * LanguageTreeModel: the file without an underscore is the parent and the underscored files are
 * dialect children. Private helpers turn a name into a Locale, an Arabic-script dialect label, or
 * a localized display string. The selection saved in DataLocalManager is marked as checked only
 * when the IS_SHOW_BACK flag is set. The list is then sorted, English is placed near the top, and
 * the result is handed out as a one-shot Flow.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import android.content.Context
import com.dradanex.livefluid.fluidwallpaper.fluids.NMHApp
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state, so each call of getListLanguage reads preferences and assets again.
 */
object DataLanguage {

    /**
     * Maps a language or dialect name to a Locale by comparing its lowercased form. A null name or
     * any unmatched name, "english" included, falls to Locale.ENGLISH. Dialects share their base
     * language's locale, e.g. "Mexican" gives es_ES and "Northern Dialects" gives ru_RU.
     */
    private fun checkLocale(name: String?): Locale {

        return when {
            name?.lowercase() == "french" -> {
                Locale.FRANCE
            }
            name?.lowercase() == "hindi" -> {
                Locale("hi", "IN")
            }
            name?.lowercase() == "american" -> {
                Locale.ENGLISH
            }
            name?.lowercase() == "british" -> {
                Locale.ENGLISH
            }
            name?.lowercase() == "indian" -> {
                Locale.ENGLISH
            }
            name?.lowercase() == "portuguese" -> {
                Locale("pt", "PT")
            }
            name?.lowercase() == "brazilian" -> {
                Locale("pt", "PT")
            }
            name?.lowercase() == "european" -> {
                Locale("pt", "PT")
            }
            name?.lowercase() == "spanish" -> {
                Locale("es", "ES")
            }
            name?.lowercase() == "castilian" -> {
                Locale("es", "ES")
            }
            name?.lowercase() == "mexican" -> {
                Locale("es", "ES")
            }
            name?.lowercase() == "rioplatense" -> {
                Locale("es", "ES")
            }

            name?.lowercase() == "arabic" -> {
                Locale("ar", "AE")
            }
            // These Arabic-script entries match the labels that getNameArabic produces, so Arabic
            // dialect children get ar_AE. lowercase leaves these strings unchanged.
            name?.lowercase() == "الفصحى" -> {
                Locale("ar", "AE")
            }
            name?.lowercase() == "المصرية" -> {
                Locale("ar", "AE")
            }
            name?.lowercase() == "الشامية" -> {
                Locale("ar", "AE")
            }
            name?.lowercase() == "turkish" -> {
                Locale("tr", "TR")
            }
            name?.lowercase() == "russia" -> {
                Locale("ru", "RU")
            }
            name?.lowercase() == "standard" -> {
                Locale("ru", "RU")
            }
            name?.lowercase() == "northern dialects" -> {
                Locale("ru", "RU")
            }
            name?.lowercase() == "southern dialects" -> {
                Locale("ru", "RU")
            }
            name?.lowercase() == "chinese (simplified)" -> {
                Locale("zh", "CN")
            }
            name?.lowercase() == "chinese (traditional)" -> {
                Locale("zh", "TW")
            }
            name?.lowercase() == "bengal" -> {
                Locale("bn")
            }
            name?.lowercase() == "german" -> {
                Locale("de")
            }
            name?.lowercase() == "japanese" -> {
                Locale("ja")
            }
            name?.lowercase() == "korean" -> {
                Locale("ko")
            }
            name?.lowercase() == "indonesian" -> {
                Locale("in")
            }
            name?.lowercase() == "italian" -> {
                Locale.ITALIAN
            }

            else -> {
                Locale.ENGLISH
            }
        }
    }

    /**
     * Turns a capitalized Arabic dialect key into the Arabic-script label shown for that child.
     * "Arabic" and "Fusha" give the same label. Any other key gives an empty string, which
     * checkLocale then maps to English.
     */
    private fun getNameArabic(name: String) = when (name.lowercase()) {
        "arabic"->{
            "الفصحى"
        }
        "levantine" -> {
            "الشامية"
        }
        "fusha"->{
            "الفصحى"
        }
        "egyptian"->{
            "المصرية"
        }

        else -> {
            ""
        }
    }

    /**
     * Looks up the native display name in string resources using the whole lowercased name. Any
     * other string gives an empty result, including a child file name such as "spanish_mexican"
     * that still carries its underscore.
     */
    private fun getTextLang(context: Context, name: String) = when (name.lowercase()) {
        "spanish" -> {
            context.getString(R.string.spanish)
        }
        "chinese (simplified)" -> {
            context.getString(R.string.chinese_simplified)
        }
        "english" -> {
            context.getString(R.string.english)
        }
        "arabic" -> {
            context.getString(R.string.arabic)
        }
        "bengal" -> {
            context.getString(R.string.bengal)
        }
        "french" -> {
            context.getString(R.string.french)
        }
        "german" -> {
            context.getString(R.string.german)
        }
        "korean" -> {
            context.getString(R.string.korean)
        }
        "turkish" -> {
            context.getString(R.string.turkish)
        }
        "russia" -> {
            context.getString(R.string.russia)
        }
        "japanese" -> {
            context.getString(R.string.japanese)
        }
        "hindi" -> {
            context.getString(R.string.hindi)
        }
        "indonesian" -> {
            context.getString(R.string.indonesian)
        }
        "portuguese" -> {
            context.getString(R.string.portuguese)
        }
        "chinese (traditional)" -> {
            context.getString(R.string.chinese_traditional)
        }
        "italian" -> {
            context.getString(R.string.italian)
        }

        else -> {
            ""
        }
    }

    /**
     * All the work runs eagerly when this is called; the returned flow only emits the list that
     * was already built.
     */
    fun getListLanguage(): Flow<MutableList<LanguageTreeModel>> {
        // 1) Get selected language
        val savedLanguage = DataLocalManager.getLanguage("KEY_LANGUAGE")
        // The saved value is a tree node. With no children, its own name counts; otherwise the
        // first checked child's name counts. A node whose children are all unchecked yields an
        // empty name, so nothing is reselected.
        val savedLanguageName = if (savedLanguage != null) {
            val arrLanguage = savedLanguage.arrLanguage
            if (arrLanguage == null) {
                savedLanguage.language.name
            } else {
                val checked = arrLanguage.filter { it.isCheck }
                if (checked.isNotEmpty()) checked[0].name else ""
            }
        } else {
            ""
        }

        // With this flag absent (default false), no entry is marked checked, whatever was saved.
        val isShowBack =
            DataLocalManager.getBoolean("IS_SHOW_BACK", false)

        // the saved selection is only marked when IS_SHOW_BACK is set
        val selectedLanguageName = if (isShowBack) savedLanguageName else ""

        // 2) Read all flag files once
        val allFlagFiles: List<String> = NMHApp.ctx.assets
            .list("flag_language")
            ?.toList()
            ?: emptyList()

        // 3) Group names without ".webp" by the part before the first '_', lowercased
        val grouped = allFlagFiles.groupBy({ fileName ->
            fileName
                .removeSuffix(".webp")
                .substringBefore("_")
                .lowercase()
        }, { fileName -> fileName.removeSuffix(".webp") })

        // 4) Build tree
        val tree = mutableListOf<LanguageTreeModel>()
        // English is kept out of the tree so it can be inserted at a fixed position after sorting.
        var englishNode: LanguageTreeModel? = null

        // Example: "spanish.webp" and "spanish_mexican.webp" form group "spanish" with values
        // "spanish" and "spanish_mexican". The first becomes the parent and the second a child.
        // groupBy never creates an empty group, so files.first() in the fallback branch always
        // finds an element.
        grouped.forEach { (baseKey, files) ->
            // parent = the single file that *doesn't* contain '_'
            val parentFile = files.firstOrNull { !it.contains("_") }
            // children = all others (with '_')
            val childFiles = files.filter { it.contains("_") }

            // build parent model
            val model = if (parentFile != null) {
                // normal case
                val key = parentFile.replaceFirstChar { it.uppercase() }
                // The key is the capitalized file name, e.g. "Spanish". getTextLang and
                // checkLocale both lowercase it, so the capital does not change their result. The
                // fourth positional argument is the native name, as the default English entry
                // below shows by name.
                LanguageModel(
                    name = key,
                    rootName = parentFile,
                    uri = "flag_language",
                    getTextLang(NMHApp.ctx, key),
                    checkLocale(key),
                    isCheck = key.equals(selectedLanguageName, ignoreCase = true)
                )
            } else {
                // no “parent” file → name the parent after the group and use the first flag
                val first = files.first()
                // With no file lacking '_', every file stays in childFiles as a dialect, and the
                // parent stands for the group itself.
                val key = baseKey.replaceFirstChar { it.uppercase() }
                // Example: a group holding only "russia_standard" gets parent name "Russia", taken
                // from the group key, and uses that file as its flag.
                LanguageModel(
                    name = key,
                    rootName = first,
                    uri = "flag_language",
                    getTextLang(NMHApp.ctx, key),
                    checkLocale(key),
                    isCheck = key.equals(selectedLanguageName, ignoreCase = true)
                )
            }

            // Example: "russia_northern_dialects" drops the prefix, splits into "northern" and
            // "dialects", capitalizes each and joins them into "Northern Dialects", which
            // checkLocale maps to ru_RU.
            val childModels: MutableList<LanguageModel> = childFiles.map { file ->
                val name = file
                    .substringAfter("_", file)       // strip prefix
                    .split("_")
                    .joinToString(" ") { part -> part.replaceFirstChar { it.uppercase() } }

                // make first letter on of string upper case
                val key = name.replaceFirstChar { it.uppercase() }

                // Arabic children are renamed to their Arabic-script label, e.g. from "Levantine".
                // That label is what checkLocale and the isCheck comparison then receive.
                val childName = if (baseKey == "arabic") getNameArabic(key) else key
                LanguageModel(
                    name = childName,
                    rootName = file,
                    uri = "flag_language",
                    getTextLang(NMHApp.ctx, file),
                    checkLocale(childName),
                    isCheck = childName.equals(selectedLanguageName, ignoreCase = true)
                )
            }.toMutableList()

            // only attach a arrLanguage list if you actually have children
            val finalChildren = if (childModels.isEmpty()) null else childModels
            // Elvis binds tighter than ||, so this reads as "parent checked, or any child
            // checked". A childless node counts only the parent.
            val isChecked = model.isCheck || finalChildren?.any { it.isCheck } ?: false

            val treeModel = LanguageTreeModel(
                language = model,
                arrLanguage = finalChildren,
                isExpanded = false,
                isCheck = isChecked
            )

            // When no english group exists, a default English node is added at index 0 instead.
            // Its check compares the lowercase "english" with the saved name case-sensitively.
            if (baseKey.equals("english", ignoreCase = true)) {
                // This node is inserted at index 1 of the sorted list, which needs at least one
                // other group there. On an empty list that add throws IndexOutOfBoundsException.
                englishNode = treeModel
            } else {
                // Nodes with children sort first, since compareByDescending puts true before
                // false. Ties are ordered by native name.
                tree.add(treeModel)
            }
        }

        // 5) Sort so that those with children come first, then by native name
        val sorted = tree
            .sortedWith(compareByDescending<LanguageTreeModel> { it.arrLanguage != null }
                .thenBy { it.language.nativeName })
            .toMutableList()

        // 6) Insert English at index 1 (or at the top if there was no English asset)
        if (englishNode != null) {
            // always make sure English stays at index 1
            sorted.add(1, englishNode!!)


        } else {

            // no English asset: add a default English entry at the top
            sorted.add(
                0,
                LanguageTreeModel(
                    language = LanguageModel(
                        name = "english",
                        rootName = "english",
                        uri = "flag_language",
                        nativeName = "English",
                        checkLocale("english"),
                        isCheck = "english"==selectedLanguageName
                    ),
                    arrLanguage = null,
                    isExpanded = false,
                    isCheck = "english"==selectedLanguageName
                )
            )
        }

        // 7) Emit
        return flow {
            // Each collection emits a new mutable copy of the sorted list, so reordering it in one
            // collector does not affect later ones. The node objects inside are shared.
            emit(sorted.toMutableList())
        }
    }

}
