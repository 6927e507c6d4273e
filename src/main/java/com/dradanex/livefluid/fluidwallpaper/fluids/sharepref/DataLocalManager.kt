/*
 * Stores app settings and model objects as key/value pairs through one MySharePreferences wrapper,
 * which is reached through a singleton in the companion. init(context) must run first, because
 * most accessors dereference the wrapper with !!. Models are written as JSON strings by Gson.
 * Reads parse the text with org.json first, so missing or malformed data turns into null, an empty
 * or partial list, or a default English language instead of an exception. getListFavorite joins
 * four stored lists into one untyped list.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.sharepref

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * The instance exposes nothing itself. All reads and writes go through the companion's
 * static-style functions, which share the single instance.
 */
class DataLocalManager {

    /**
     * This stays null until init runs, because getInstance alone never sets it. Before init,
     * accessors using !! throw NullPointerException, while the ?.-based setters skip the write
     * without error.
     */
    private var mySharedPreferences: MySharePreferences? = null

    companion object {

        private var instance: DataLocalManager? = null
        /**
         * Creates a bare instance with no preferences when none exists. This is how a call made
         * before init ends up with a null wrapper.
         */
        private fun getInstance(): DataLocalManager {
            if (instance == null) {
                instance = DataLocalManager()
            }
            return instance!!
        }

        /**
         * Replaces any existing instance each time, so a second init drops the previous wrapper
         * and binds a new one to the given context.
         */
        fun init(context: Context) {
            instance = DataLocalManager()
            getInstance().mySharedPreferences = MySharePreferences(context)
        }

        fun setOption(option: String?, key: String?) {
            getInstance().mySharedPreferences!!.putStringWithKey(key, option)
        }

        fun getOption(key: String?): String? {
            // A key that was never written comes back as the empty string default.
            return getInstance().mySharedPreferences!!.getStringWithKey(key, "")
        }

        fun getLong(key: String?): Long {
            // Returns -1 for an absent key, so a stored -1 cannot be told apart from "not set".
            // getInt and getFloat use the same sentinel.
            return getInstance().mySharedPreferences!!.getLongWithKey(key, -1)
        }

        fun setInt(count: Int, key: String?) {
            getInstance().mySharedPreferences!!.putIntWithKey(key, count)
        }

        fun getInt(key: String?): Int {
            return getInstance().mySharedPreferences!!.getIntWithKey(key, -1)
        }

        fun setLong(count: Long, key: String?) {
            getInstance().mySharedPreferences!!.putLongWithKey(key, count)
        }

        fun setFloat(count: Float, key: String?) {
            getInstance().mySharedPreferences!!.putFloatWithKey(key, count)
        }

        fun getFloat(key: String?): Float {
            return getInstance().mySharedPreferences!!.getFloatWithKey(key, -1F)
        }

        fun setCheck(key: String?, isFirst: Boolean) {
            getInstance().mySharedPreferences!!.putBooleanValue(key, isFirst)
        }

        /**
         * Reads the same boolean store as getFirstInstall and getBoolean; only the default
         * differs. Here an unset key reads false.
         */
        fun getCheck(key: String, isdefault: Boolean = false): Boolean {
            return getInstance().mySharedPreferences!!.getBooleanValue(key, isdefault)
        }

        /**
         * Writes the same boolean store as setCheck and setBoolean. The name only signals the
         * intended meaning of the key.
         */
        fun setFirstInstall(key: String?, isFirst: Boolean) {
            getInstance().mySharedPreferences!!.putBooleanValue(key, isFirst)
        }

        /**
         * Defaults to true, so a key that has never been written reads as "this is the first
         * install".
         */
        fun getFirstInstall(key: String, isdefault: Boolean = true): Boolean {
            return getInstance().mySharedPreferences!!.getBooleanValue(key, isdefault)
        }

        fun getVideoModel(key: String): VideoModel? {
            // The stored text is parsed as a JSONObject first. An unset key (empty string) or
            // non-object text throws JSONException, and the method then returns null.
            val jsonObject = try {
                JSONObject(
                    getInstance().mySharedPreferences!!.getStringWithKey(
                        key,
                        ""
                    )!!
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            // The validated object is turned back into a string so Gson can map its fields onto
            // VideoModel.
            return Gson().fromJson(jsonObject.toString(), VideoModel::class.java)
        }

        /**
         * Follows the same parse-then-map path as getVideoModel, returning null for absent or
         * non-object text.
         */
        fun get3DWallpaperModel(key: String): WallpaperModel? {
            val jsonObject = try {
                JSONObject(
                    getInstance().mySharedPreferences!!.getStringWithKey(
                        key,
                        ""
                    )!!
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            return Gson().fromJson(jsonObject.toString(), WallpaperModel::class.java)
        }

        fun setVideoModel(key: String, item: VideoModel) {
            val jsonObject = Gson().toJsonTree(item).asJsonObject

            // Uses ?. rather than !!, so before init the write is silently dropped instead of
            // throwing.
            getInstance().mySharedPreferences?.putStringWithKey(
                key,
                jsonObject.toString()
            )
        }

        fun set3DWallpaperModel(key: String, item: WallpaperModel) {
            val jsonObject = Gson().toJsonTree(item).asJsonObject

            getInstance().mySharedPreferences?.putStringWithKey(
                key,
                jsonObject.toString()
            )
        }


        fun setLanguage(key: String, lang: LanguageTreeModel) {
            val jsonObject = Gson().toJsonTree(lang).asJsonObject
            getInstance().mySharedPreferences?.putStringWithKey(
                key,
                jsonObject.toString()
            )
        }

        /**
         * Always returns a tree and never null. Absent or unparseable text yields a default
         * English tree. A parsed tree with neither language nor arrLanguage is re-read as a bare
         * LanguageModel, so a single stored model such as {"...": ...} becomes the root of a new
         * tree. Any failure on that second read also falls back to English.
         */
        fun getLanguage(key: String): LanguageTreeModel {

            val languageTemp: String = getInstance().mySharedPreferences!!.getStringWithKey(
                key,
                ""
            )!!

            // JSONObject("") throws, so an unset key reaches the English fallback in the else
            // branch below.
            val languageTree: LanguageTreeModel? = try {
                Gson().fromJson(JSONObject(languageTemp).toString(), LanguageTreeModel::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }

            return if (languageTree != null) {
                // The stored value may hold a plain LanguageModel instead of a tree
                if (languageTree.language == null && languageTree.arrLanguage == null && languageTemp != "") {
                    try {
                        val languageModel: LanguageModel? = Gson().fromJson(
                            JSONObject(languageTemp).toString(),
                            LanguageModel::class.java
                        )
                        if (languageModel != null) {
                            // Wraps the recovered model with no child list, using the same flag
                            // values as the English fallbacks.
                            LanguageTreeModel(languageModel, null,
                                isCreatedTreeView = false, false, true)
                        } else {
                            languageTree
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LanguageTreeModel(
                            LanguageModel("english","english", "flag_language",
                                "English",Locale.ENGLISH, true), null,
                            isCreatedTreeView = false, false, true)
                    }
                } else {
                    languageTree
                }
            } else {
                LanguageTreeModel(
                    LanguageModel("english","english", "flag_language",
                        "English",Locale.ENGLISH, true), null,
                    isCreatedTreeView = false, false, true)
            }


        }


        fun getBoolean(key: String, defaultValue: Boolean): Boolean {
            return getInstance().mySharedPreferences!!.getBooleanValue(key, defaultValue)
        }


        fun setBoolean(key: String, value: Boolean) {
            getInstance().mySharedPreferences!!.putBooleanValue(key,value)
        }




        /**
         * Parses the stored text as a JSON array and maps each element to a ThemeModel. A
         * JSONException stops the loop, and the method keeps the items already added. For example,
         * [{...},5] returns one theme, because getJSONObject(1) throws on the number. Only
         * JSONException is caught, so Gson mapping errors still propagate.
         */
        fun getListThemeModel(stringKey: String): MutableList<ThemeModel> {
            val themes = mutableListOf<ThemeModel>()

            try {
                val storedJson = getInstance().mySharedPreferences!!.getStringWithKey(stringKey, "")
                val jsonArrayData = JSONArray(storedJson)

                if(jsonArrayData.length() != 0) {
                    for (i in 0 until  jsonArrayData.length()) {
                        val jsonObjectItem = jsonArrayData.getJSONObject(i)

                        // The anonymous TypeToken supplies the element type for Gson.
                        val item: ThemeModel =  Gson().fromJson(jsonObjectItem.toString(), object : TypeToken<ThemeModel>() {}.type)
                        themes.add(item)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()

            }
            return themes

        }

        /**
         * Gson writes the whole list as one JSON array string. An empty list stores "[]", which
         * reads back as an empty list.
         */
        fun setListThemeModel(lstFavorite: MutableList<ThemeModel>, stringKey: String) {
            val jsonArrayData = Gson().toJsonTree( lstFavorite).asJsonArray

            getInstance().mySharedPreferences!!.putStringWithKey(stringKey, jsonArrayData.toString())
        }
        fun setListVideoModel(lstFavorite: MutableList<VideoModel>, stringKey: String) {
            val jsonArrayData = Gson().toJsonTree( lstFavorite).asJsonArray

            getInstance().mySharedPreferences!!.putStringWithKey(stringKey, jsonArrayData.toString())
        }

        fun setListWallpaperModel(lstFavorite: MutableList<WallpaperModel>, stringKey: String) {
            val jsonArrayData = Gson().toJsonTree(lstFavorite).asJsonArray

            getInstance().mySharedPreferences!!.putStringWithKey(stringKey, jsonArrayData.toString())
        }

        /**
         * Uses the same parse, map and partial-result behaviour as getListThemeModel, here for
         * VideoModel items.
         */
        fun getListVideoModel(stringKey: String): MutableList<VideoModel> {
            val listVideo = mutableListOf<VideoModel>()

            try {
                val storedJson = getInstance().mySharedPreferences!!.getStringWithKey(stringKey, "")
                val jsonArrayData = JSONArray(storedJson)

                if(jsonArrayData.length() != 0) {
                    for (i in 0 until  jsonArrayData.length()) {
                        val jsonObjectItem = jsonArrayData.getJSONObject(i)

                        val item: VideoModel =  Gson().fromJson(jsonObjectItem.toString(), object : TypeToken<VideoModel>() {}.type)
                        listVideo.add(item)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()

            }
            return listVideo

        }

        /**
         * Uses the same parse, map and partial-result behaviour as getListThemeModel, here for
         * WallpaperModel items.
         */
        fun getListWallpaperModel(stringKey: String): MutableList<WallpaperModel> {
            val wallpapers = mutableListOf<WallpaperModel>()

            try {
                val storedJson = getInstance().mySharedPreferences!!.getStringWithKey(stringKey, "")
                val jsonArrayData = JSONArray(storedJson)

                if(jsonArrayData.length() != 0) {
                    for (i in 0 until  jsonArrayData.length()) {
                        val jsonObjectItem = jsonArrayData.getJSONObject(i)

                        val item: WallpaperModel =  Gson().fromJson(jsonObjectItem.toString(), object : TypeToken<WallpaperModel>() {}.type)
                        wallpapers.add(item)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()

            }
            return wallpapers

        }

        fun setListZipperModel(lstFavorite: MutableList<ZipperModel>, stringKey: String) {
            val jsonArrayData = Gson().toJsonTree(lstFavorite).asJsonArray

            getInstance().mySharedPreferences!!.putStringWithKey(stringKey, jsonArrayData.toString())
        }

        /**
         * Uses the same parse, map and partial-result behaviour as getListThemeModel, here for
         * ZipperModel items.
         */
        fun getListZipperModel(stringKey: String): MutableList<ZipperModel> {
            val zippers = mutableListOf<ZipperModel>()

            try {
                val storedJson = getInstance().mySharedPreferences!!.getStringWithKey(stringKey, "")
                val jsonArrayData = JSONArray(storedJson)

                if(jsonArrayData.length() != 0) {
                    for (i in 0 until  jsonArrayData.length()) {
                        val jsonObjectItem = jsonArrayData.getJSONObject(i)

                        val item: ZipperModel =  Gson().fromJson(jsonObjectItem.toString(), object : TypeToken<ZipperModel>() {}.type)
                        zippers.add(item)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()

            }
            return zippers

        }


        /**
         * Accepts elements of any JSON type and converts each with toString. A stored number 42
         * therefore comes back as "42", and nested objects come back as their JSON text.
         */
        fun getListTimeStamp(stringKey: String?): ArrayList<String> {
            val timeStamps = arrayListOf<String>()

            // An unset key yields "", which makes the JSONArray constructor throw. The method then
            // returns an empty list.
            val storedJson = getInstance().mySharedPreferences!!.getStringWithKey(stringKey, "")
            try {
                val jsonArrayData = JSONArray(storedJson)

                for (i in 0 until  jsonArrayData.length()) {
                    val timeStamp = jsonArrayData.get(i).toString()

                    timeStamps.add(timeStamp)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return timeStamps
        }

        fun setListTimeStamp(stringKey: String?, lstTimeStamp: ArrayList<String>?) {
            // Gson writes the strings as a JSON array, which getListTimeStamp reads back element
            // by element.
            val jsonArrayData = Gson().toJsonTree(lstTimeStamp).asJsonArray

            getInstance().mySharedPreferences!!.putStringWithKey(stringKey, jsonArrayData.toString())
        }

        /**
         * Reads four fixed keys and concatenates the results in this order: themes, zippers, 3D
         * wallpapers, then videos. Element types are mixed, so callers must check each item's
         * type.
         */
        fun getListFavorite(): MutableList<Any> {

            // The intermediate names do not describe their contents. Each value is simply the
            // running concatenation so far.
            val lstLiveData = getListThemeModel(  "LIST_THEME") + getListZipperModel(  "LIST_ZIPPER")
            val lstVideo = lstLiveData + getListWallpaperModel(  "LIST_WALLPAPER")
            val lstWall3D = lstVideo + getListVideoModel ( "LIST_VIDEO")
            // Returns a new list, so adding or removing items here does not change anything
            // stored. Changes must be saved through the matching setList methods.
            return lstWall3D.toMutableList()
        }


    }

}
