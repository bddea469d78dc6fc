/*
 * Reads and writes AppConfigModel as a JSON object through Moshi, delegating each of the nine
 * sections to its own nullable adapter. fromJson matches each key against options, parses the
 * value with that section's adapter, and clears that key's bit in a mask; unknown keys are
 * skipped. Once the object ends, a mask showing all nine keys selects the plain constructor; any
 * other mask goes to the cached default-arguments constructor so absent sections get their
 * declared defaults. toJson writes all nine keys in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class AppConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigModel>() {
   /**
    * The list position of each name is its branch number in fromJson and the bit it clears:
    * maintenance is 0 and bit 1, closeApp is 8 and bit 256. The second name is the JSON key
    * paymentMethod, stored in the property paymentMethods.
    */
   private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("maintenance", "paymentMethod", "game", "typeGame", "login", "registro", "forceUpdate", "warning", "closeApp")


   private val nullableMaintenanceAdapter: JsonAdapter<Maintenance?> = moshi.adapter(Maintenance::class.java, setOf(), "maintenance")


   /**
    * A parameterized List of PaymentMethod type is built because List::class.java alone carries no
    * element type, so the elements would not be read as PaymentMethod.
    */
   private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
       PaymentMethod::class.java), setOf(), "paymentMethods")


   private val nullableGameAdapter: JsonAdapter<Game?> = moshi.adapter(Game::class.java, setOf(), "game")


   private val nullableTypeGameAdapter: JsonAdapter<TypeGame?> = moshi.adapter(TypeGame::class.java, setOf(), "typeGame")


   private val nullableLoginAdapter: JsonAdapter<Login?> = moshi.adapter(Login::class.java, setOf(), "login")


   private val nullableRegistroAdapter: JsonAdapter<Registro?> = moshi.adapter(Registro::class.java, setOf(), "registro")


   private val nullableForceUpdateAdapter: JsonAdapter<ForceUpdate?> = moshi.adapter(ForceUpdate::class.java, setOf(), "forceUpdate")


   private val nullableWarningAdapter: JsonAdapter<Warning?> = moshi.adapter(Warning::class.java, setOf(), "warning")


   private val nullableCloseAppAdapter: JsonAdapter<CloseApp?> = moshi.adapter(CloseApp::class.java, setOf(), "closeApp")


   /**
    * Filled on the first parse that lacks some key and reused afterwards. Volatile so other
    * threads see the stored value; concurrent first misses may each repeat the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<AppConfigModel>? = null

   public override fun fromJson(reader: JsonReader): AppConfigModel {
      var maintenance: Maintenance? = null
      var paymentMethods: List<PaymentMethod>? = null
      var game: Game? = null
      var typeGame: TypeGame? = null
      var login: Login? = null
      var registro: Registro? = null
      var forceUpdate: ForceUpdate? = null
      var warning: Warning? = null
      var closeApp: CloseApp? = null
      // Each bit still set marks a field absent from the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         // The branch numbers follow the order of the names in options, and -1 covers any key not
         // in that list.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               maintenance = nullableMaintenanceAdapter.fromJson(reader)
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               // The key matched here is paymentMethod. An explicit null clears the bit too,
               // leaving paymentMethods null instead of the empty-list default.
               paymentMethods = nullableListOfPaymentMethodAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               game = nullableGameAdapter.fromJson(reader)
               mask0 = mask0 and 4.inv()
            }
            3 -> {
               typeGame = nullableTypeGameAdapter.fromJson(reader)
               mask0 = mask0 and 8.inv()
            }
            4 -> {
               login = nullableLoginAdapter.fromJson(reader)
               mask0 = mask0 and 16.inv()
            }
            5 -> {
               registro = nullableRegistroAdapter.fromJson(reader)
               mask0 = mask0 and 32.inv()
            }
            6 -> {
               forceUpdate = nullableForceUpdateAdapter.fromJson(reader)
               mask0 = mask0 and 64.inv()
            }
            7 -> {
               warning = nullableWarningAdapter.fromJson(reader)
               mask0 = mask0 and 128.inv()
            }
            8 -> {
               closeApp = nullableCloseAppAdapter.fromJson(reader)
               mask0 = mask0 and 256.inv()
            }
         }
      }
      reader.endObject()
      // -512 is -1 with its low nine bits cleared, meaning every section key was present. JSON
      // with only maintenance and login gives -1 and not 1 and not 16, which is -18, so the else
      // branch runs.
      if (mask0 == -512) {
      return AppConfigModel(
          maintenance = maintenance, 
          paymentMethods = paymentMethods, 
          game = game, 
          typeGame = typeGame, 
          login = login, 
          registro = registro, 
          forceUpdate = forceUpdate, 
          warning = warning, 
          closeApp = closeApp)
      } else {
        // Missing fields are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
        AppConfigModel::class.java.getDeclaredConstructor(Maintenance::class.java, List::class.java, Game::class.java, TypeGame::class.java, Login::class.java, Registro::class.java, ForceUpdate::class.java, Warning::class.java, CloseApp::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // The lookup names List with no element type because the constructor's signature holds
          // only the raw class; the last two parameter types are the defaults bitmask and the
          // marker.
          this.constructorRef = it
        }
        // With a mask of -18, bits for paymentMethod, game, typeGame, registro, forceUpdate,
        // warning and closeApp remain set, so those take their declared defaults, such as an empty
        // list and new Game(), while maintenance and login keep the parsed values.
        return localConstructor.newInstance(maintenance, 
            paymentMethods, 
            game, 
            typeGame, 
            login, 
            registro, 
            forceUpdate, 
            warning, 
            closeApp, 
            mask0, 
            null)

        
      }

   }

   /**
    * A null AppConfigModel is rejected; nullable callers must wrap this adapter with nullSafe.
    */
   public override fun toJson(writer: JsonWriter, `value`: AppConfigModel?) {
      if (`value` == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("maintenance")
      nullableMaintenanceAdapter.toJson(writer, `value`.maintenance)
      // The key is written as paymentMethod, matching what fromJson reads, not the property name.
      writer.name("paymentMethod")
      nullableListOfPaymentMethodAdapter.toJson(writer, `value`.paymentMethods)
      writer.name("game")
      nullableGameAdapter.toJson(writer, `value`.game)
      writer.name("typeGame")
      nullableTypeGameAdapter.toJson(writer, `value`.typeGame)
      writer.name("login")
      nullableLoginAdapter.toJson(writer, `value`.login)
      writer.name("registro")
      nullableRegistroAdapter.toJson(writer, `value`.registro)
      writer.name("forceUpdate")
      nullableForceUpdateAdapter.toJson(writer, `value`.forceUpdate)
      writer.name("warning")
      nullableWarningAdapter.toJson(writer, `value`.warning)
      writer.name("closeApp")
      nullableCloseAppAdapter.toJson(writer, `value`.closeApp)
      writer.endObject()
   }

   public override fun toString(): kotlin.String = buildString {
      append("GeneratedJsonAdapter").append('(').append("AppConfigModel").append(')')
   }
}
