package app.personalarea

/** The kind of a personal-area list, under the name the legal route's content gives it. */
typealias PersonalAreaCategory = personalarea.SectionCellType

/** A personal-area list (id, title, cells), under the name the legal route's content gives it. */
typealias PersonalAreaGroup = app.content.PersonalAreaSectionsModel
