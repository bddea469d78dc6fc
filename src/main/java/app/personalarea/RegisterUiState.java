/*
 * Immutable UI state for the register flow, made of five flags: login status, login sheet,
 * register closed, and navigation to web or native registration. copy$default builds updated
 * copies from a bit mask. equals, hashCode and toString all cover the same five flags.
 */
package app.personalarea;

import app.callbacks.StringBuilderExtensions;

import hashing.HashCodes;

public final class RegisterUiState {
   public final boolean closedRegister;
   public final boolean isUserLogged;
   public final boolean navToNativeRegister;
   public final boolean navToWebRegister;
   public final boolean showLoginSheet;

   /**
    * Arguments go in this order, not in field declaration order, and swapping two booleans would
    * still compile.
    */
   public RegisterUiState(boolean isUserLogged, boolean showLoginSheet, boolean closedRegister, boolean navToWebRegister, boolean navToNativeRegister) {
      this.isUserLogged = isUserLogged;
      this.showLoginSheet = showLoginSheet;
      this.closedRegister = closedRegister;
      this.navToWebRegister = navToWebRegister;
      this.navToNativeRegister = navToNativeRegister;
   }

   // A set bit in the mask keeps the current value; an unset first bit makes the user logged in.
   public static RegisterUiState copy$default(RegisterUiState state, boolean showLoginSheet, boolean closedRegister, boolean navToWebRegister, boolean navToNativeRegister, int mask) {
      // For mask 29 (bits 1, 4, 8 and 16) only bit 2 is clear, so every field is kept except
      // showLoginSheet, which comes from the argument. Mask 0 sets isUserLogged to true and takes
      // the other four flags from the arguments.
      boolean newIsUserLogged = (mask & 1) != 0 ? state.isUserLogged : true;
      boolean newShowLoginSheet = (mask & 2) != 0 ? state.showLoginSheet : showLoginSheet;
      boolean newClosedRegister = (mask & 4) != 0 ? state.closedRegister : closedRegister;
      boolean newNavToWebRegister = (mask & 8) != 0 ? state.navToWebRegister : navToWebRegister;
      boolean newNavToNativeRegister = (mask & 0x10) != 0 ? state.navToNativeRegister : navToNativeRegister;
      // A new object is always returned, and the given state is left unchanged.
      return new RegisterUiState(newIsUserLogged, newShowLoginSheet, newClosedRegister, newNavToWebRegister, newNavToNativeRegister);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisterUiState)) {
         return false;
      } else {
         RegisterUiState that = (RegisterUiState)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if (this.isUserLogged != that.isUserLogged) {
            return false;
         } else if (this.showLoginSheet != that.showLoginSheet) {
            return false;
         } else if (this.closedRegister != that.closedRegister) {
            return false;
         } else if (this.navToWebRegister != that.navToWebRegister) {
            return false;
         } else {
            return this.navToNativeRegister == that.navToNativeRegister;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is seeded with isUserLogged's hash times 31. The next three flags are folded in
      // through HashCodes.accumulate with 31, and navToNativeRegister's hash is added last. It
      // reads the same five fields that equals compares.
      int result = HashCodes.accumulate(HashCodes.accumulate(HashCodes.accumulate(Boolean.hashCode(this.isUserLogged) * 31, 31, this.showLoginSheet), 31, this.closedRegister), 31, this.navToWebRegister);
      return Boolean.hashCode(this.navToNativeRegister) + result;
   }

   @Override
   public final String toString() {
      // The label reads UiState, followed by each field as name=value, with ')' passed to
      // appendAndClose.
      return StringBuilderExtensions.appendAndClose(new StringBuilder("UiState(isUserLogged=").append(this.isUserLogged).append(", showLoginSheet=").append(this.showLoginSheet)
              .append(", closedRegister=").append(this.closedRegister).append(", navToWebRegister=").append(this.navToWebRegister)
              .append(", navToNativeRegister="), this.navToNativeRegister, ')');
   }
}
