// Facade: we.k_2 is the game page's selector enum (app.web2.ImageModel) under the shrinker's name, as
// BinaryActionRunner's containSelector handler reads it (values(); a, the selector literal, is an
// extension in app.dispatch).
package we

typealias k_2 = app.web2.ImageModel
