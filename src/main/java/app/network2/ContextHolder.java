package app.network2;

import api.BaseApiService;

import app.errors.ApiService;

/**
 * Only passes the API service to the base class.
 */
public final class ContextHolder extends BaseApiService {
   public ContextHolder(ApiService apiService) {
      super(apiService);
   }
}
