// Facade for androidx.compose.ui.res.stringResource under the renamer's name StringResources in package
// resources: the same object as strings.StringResources.
package resources

typealias StringResources = strings.StringResources
