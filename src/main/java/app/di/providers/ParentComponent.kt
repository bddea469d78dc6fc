package app.di.providers

/** The view-model component's parent: the activity-retained component. */
typealias ParentComponent = ViewModelComponent
