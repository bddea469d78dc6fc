/*
 * Subclass that only passes its ApiService up to BaseApiService's constructor.
 */
package app.network2;

import ho.BaseApiService;

import app.errors.ApiService;

public final class ContextHolder extends BaseApiService {
   public ContextHolder(ApiService apiService) {
      super(apiService);
   }
}
